package com.dalbedex.dali.resp;

import com.dalbedex.dali.ui.vo.DatiQuestion;

/**
 * One question as the question server sends it: the same fields as a stored question.
 */
public class ShowQuestionByIdBean extends DatiQuestion {
}
