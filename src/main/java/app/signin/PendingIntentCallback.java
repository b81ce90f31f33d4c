/*
 * Completes a task with the pending intent the service returns. TaskUtil sets it as the result
 * when the status succeeds and fails the task with an ApiException otherwise.
 */
package app.signin;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentCallback extends PendingIntentCallbackStub {
	public final TaskCompletionSource<PendingIntent> taskSource;

	public PendingIntentCallback(SignInApiClient client, TaskCompletionSource completionSource) {
		this.taskSource = completionSource;

	}

	@Override
	public final void onPendingIntentResult(Status status, PendingIntent intent) {
		
		TaskUtil.setResultOrApiException(status, intent, taskSource);

	}

}
