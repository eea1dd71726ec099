package com.dalbedex.dali.resp;

import com.dalbedex.dali.ui.vo.DatiQuestion;

/**
 * One question type as the question server lists it, with the question fields quesType and
 * quesSubject.
 */
public class ShowQuestionTypeBean extends DatiQuestion {
}
