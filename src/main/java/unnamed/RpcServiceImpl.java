/*
 * Process-wide client for three remote services, all created from one endpoint configuration.
 * getInstance builds it once; sendRequest and isSuccess call their services directly and return
 * null or false on failure. uploadStaticData starts the upload on a new thread and polls the
 * static uploadResult, which UploadRunnable fills in and which every call shares.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class RpcServiceImpl implements RpcService {

	private static RpcServiceImpl instance = null;
	private ServiceFactory serviceFactory = null;

	/**
	 * Volatile so the polling thread sees the value the upload thread writes.
	 */
	static volatile SecurityResponse uploadResult;

	ErrorLogService checkService = null;
	SecurityApi uploadService = null;

	AppListApi requestService = null;
	private Context context;

	private RpcServiceImpl(Context context) {
		this.context = context;

		// A failure here is logged and leaves the services not yet fetched null; the methods below
		// then return null or false.
		try {
			ServiceConfig serviceConfig = new ServiceConfig();
			serviceConfig.setEndpoint(ServiceUrls.SERVICE_ENDPOINT);
			serviceFactory = new ContextServiceProvider(context);

			checkService = serviceFactory.getService(ErrorLogService.class, serviceConfig);
			uploadService = serviceFactory.getService(SecurityApi.class, serviceConfig);
			requestService = serviceFactory.getService(AppListApi.class, serviceConfig);
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	/**
	 * Synchronized so concurrent first calls create only one instance; the context of the first
	 * call is kept and later ones are ignored.
	 */
	public static synchronized RpcServiceImpl getInstance(Context context) {
		if (instance == null) {
			instance = new RpcServiceImpl(context);
		}
		return instance;
	}

	@Override
	public TextEntry sendRequest(String cId, String uId, String sId, String name) {
		SerializableEntity entry = null;
		try {
			AppListRequest request = new AppListRequest();
			request.appId = cId;
			request.appType = uId;
			request.appName = sId;
			request.appVersion = name;
			// Any failure, including a null service, yields null.
			entry = requestService.fetchAppList(request);
		} catch (Exception e) {
		}
		return entry;
	}

	@Override
	public SecurityResponse uploadStaticData(SecurityRequest request) {
		SecurityResponse response = null;
		if (request != null) {
			if (uploadService != null) {
				try {
					// Cleared so a result left by an earlier call is not taken as this one's.
					uploadResult = null;
					new Thread(new UploadRunnable(this, request)).start();
					// Polls every 50 ms for up to 300000 ms, five minutes; since the check is
					// timeout >= 0 the loop sleeps at most 6001 times.
					int timeout = 300000;
					while (uploadResult == null && timeout >= 0) {
						Thread.sleep(50);
						timeout -= 50;
					}
				} catch (Exception err) {
					Logger.error(err);
				}
			}
			// After a timeout this is still null, so the caller gets null.
			response = uploadResult;
		}
		return response;
	}

	@Override
	public boolean isSuccess(String data) {
		boolean isSuccess = false;
		if (!StringUtils.isEmpty(data)) {
			if (checkService != null) {
				String results = null;
				try {
					// The data is passed through StringUtils.normalize before it is sent.
					results = checkService.collectErrorLog(StringUtils.normalize(data));
				} catch (Exception err) {
				}
				if (!StringUtils.isEmpty(results)) {
					try {
						JSONObject jsonResult = new JSONObject(results);
						// Success comes from the reply's "success" key; an empty reply or a JSON
						// parse error leaves the result false.
						isSuccess = (Boolean) jsonResult.get("success");
					} catch (JSONException err) {
						Logger.error(err);
					}
				}
			}
		}
		return isSuccess;
	}
}
