package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMappers;
import com.galdarix.rrs.framework.RrsApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's request: params or a raw body under a service code, sent in the
 * {"header":{"transactionType":code},"body":{...}} envelope to the URL the code selects. A reply
 * with resCode "000000" gives the body parsed into the response class (a list for an array, the
 * JSON text without a class, onData for no body); any other resCode gives a ServiceException.
 */
public class RequestBuilder extends BaseRequest<Object> {
    private static final String SUCCESS = "000000";

    private final Map<String, Object> params = new LinkedHashMap<String, Object>();
    private String serviceCode;
    private Class<?> responseClass;
    private String body;
    private boolean showLoading = false;
    private boolean silent = false;
    private boolean get = false;
    private boolean listMode = false;

    @SuppressWarnings("unchecked")
    public RequestBuilder(CallResult.Callback listener) {
        super(listener);
    }

    public void addParam(String key, Object value) {
        params.put(key, value);
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setResponseClass(Class<?> responseClass) {
        this.responseClass = responseClass;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * A silent request reports errors to its listener only, never to the screen's error dialog.
     */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * Sends this JSON text as the body instead of the params.
     */
    public void setBody(String body) {
        this.body = body;
    }

    public void useGet() {
        get = true;
    }

    public void setPost() {
        get = false;
    }

    /**
     * The body is parsed as a list of the response class.
     */
    public void setListMode() {
        listMode = true;
    }

    @Override
    public boolean isErrorDialogEnabled() {
        return !silent;
    }

    @Override
    public boolean isShowLoading() {
        return showLoading;
    }

    @Override
    public String getIdentifier() {
        String url = RrsApplication.getInstance().createConfig().getProperty(serviceCode);
        if (!get) {
            return url;
        }
        try {
            StringBuilder query = new StringBuilder("?transactionType=").append(serviceCode);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                query.append('&').append(URLEncoder.encode(param.getKey(), getEncoding())).append('=')
                        .append(URLEncoder.encode(String.valueOf(toJson(param.getValue())), getEncoding()));
            }
            return url + query;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getMethod() {
        return get ? "GET" : "POST";
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + getEncoding();
    }

    @Override
    public byte[] getBody() {
        if (get) {
            return null;
        }
        try {
            return envelope().getBytes(getEncoding());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getCacheKey() {
        return get ? getIdentifier() : getIdentifier() + " " + envelope();
    }

    private String envelope() {
        try {
            JSONObject header = new JSONObject();
            header.put("transactionType", serviceCode);
            if (body != null) {
                return "{\"header\":" + header + ",\"body\":" + body + "}";
            }
            JSONObject content = new JSONObject();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                content.put(param.getKey(), toJson(param.getValue()));
            }
            return "{\"header\":" + header + ",\"body\":" + content + "}";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Strings and numbers go as they are, lists element by element, and beans through their
     * mapper.
     */
    @SuppressWarnings("unchecked")
    private static Object toJson(Object value) throws IOException, JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        JsonMapper<Object> mapper = (JsonMapper<Object>) mapperFor(value.getClass());
        return new JSONObject(mapper.serialize(value));
    }

    private static <E> JsonMapper<E> mapperFor(Class<E> cls) {
        return JsonMappers.mapperFor(cls);
    }

    @Override
    protected CallResult<Object> parseNetworkResponse(ErrorBody networkResponse) {
        try {
            JSONObject reply = new JSONObject(new String(networkResponse.data, getEncoding()));
            String resCode = reply.optString("resCode");
            if (!SUCCESS.equals(resCode)) {
                return CallResult.ofError(new ServiceException(Integer.parseInt(resCode), reply.optString("message")));
            }
            ResourceCache.Listener entry = new ResourceCache.Listener(networkResponse.data, networkResponse.headers);
            Object data = reply.opt("body");
            if (data == null || data == JSONObject.NULL) {
                return CallResult.ofData(new Counter(), entry);
            }
            if (responseClass == null) {
                return CallResult.<Object>ofValue(data.toString(), entry);
            }
            if (listMode || data instanceof JSONArray) {
                return CallResult.<Object>ofValue(new ArrayList<Object>(mapperFor(responseClass).parseList(data.toString())), entry);
            }
            return CallResult.<Object>ofValue(mapperFor(responseClass).parse(data.toString()), entry);
        } catch (Exception e) {
            return CallResult.ofError(new ServiceException(e));
        }
    }
}
