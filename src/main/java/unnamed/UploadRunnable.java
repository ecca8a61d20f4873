/*
 * Runs one static data upload on a background thread and stores the reply in
 * RpcServiceImpl.uploadResult, where uploadStaticData polls for it.
 */
package unnamed;

class UploadRunnable implements Runnable {

	final RpcServiceImpl owner;

	final SecurityRequest request;

	UploadRunnable(RpcServiceImpl owner, SecurityRequest request) {
		this.owner = owner;
		this.request = request;
	}

	@Override
	public void run() {
		try {
			RpcServiceImpl.uploadResult = owner.uploadService.reportStaticData(request);
		} catch (Throwable err) {
			SecurityResponse failure = new SecurityResponse();
			failure.success = false;
			failure.message = "static data rpc upload error, " + Logger.stackTrace(err);
			RpcServiceImpl.uploadResult = failure;
		}
	}
}
