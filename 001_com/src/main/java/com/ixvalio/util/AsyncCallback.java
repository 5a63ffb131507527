package com.ixvalio.util;

/**
 * Result callback of an asynchronous operation.
 */
public interface AsyncCallback<T>
{
	void onSuccess(T result);

	void onFailure(Throwable t);
}
