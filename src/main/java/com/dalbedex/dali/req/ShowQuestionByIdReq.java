/*
 * Carries one question id, an int defaulting to 0, through a getter and setter.
 */
package com.dalbedex.dali.req;

public class ShowQuestionByIdReq  {

		private int quesId;

		public int getQuesId() {
		        return this.quesId;
	        }

		public void setQuesId(int quesId) {
		        this.quesId = quesId;
	        }
}
