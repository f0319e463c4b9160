package com.ralrefen.util;

/**
 * Represents the result of an in-app billing operation.
 * A result is composed of a response code (an integer) and possibly a
 * message (String). You can get those by calling
 * {@link #getResponse()} and {@link #getMessage()}, respectively. You
 * can also inquire whether a result is a success or a failure by
 * calling {@link #isSuccess()} and {@link #isFailure()}.
 */
public class IabResult {
	int mResponse;
	String mMessage;

	/**
	 * A null or blank message becomes the code's description. Otherwise the description is
	 * appended, as "msg (response: description)".
	 */
	public IabResult(int response, String message) {
		mResponse = response;
		if (message == null || message.trim().length() == 0) {
			mMessage = IabHelper.getResponseDesc(response);
		} else {
			mMessage = message + " (response: " +
					IabHelper.getResponseDesc(response) + ')';
		}
	}
	public int getResponse() {
		return mResponse;
	}
	public String getMessage() {
		return mMessage;
	}
	/**
	 * Only response code 0 counts as success.
	 */
	public boolean isSuccess() {
		return mResponse == 0;
	}
	public boolean isFailure() {
		return !isSuccess();
	}
	@Override
	public String toString() {
		return "IabResult: " + getMessage();
	}
}
