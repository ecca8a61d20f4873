package com.galdarix.rrs.mecv;

import com.galdarix.rrs.framework.RrsApplication;
import com.galdarix.rrs.mecv.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import unnamed.CallResult;
import unnamed.CityGroups;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.RequestBuilder;
import unnamed.ServiceException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Requests built by the app's RequestBuilder cross loopback to the replacement backend, and the
 * replies come back through the app's queue as parsed objects or service errors.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPathTest {

    static class Recorder implements CallResult.ResultListener<Object> {
        Object value;
        ServiceException error;
        Counter data;

        @Override public void onComplete() { }
        @Override public void onProgress(long fetched, long total, boolean isComplete) { }
        @Override public void onValue(Object result) { value = result; }
        @Override public void onError(ServiceException e) { error = e; }
        @Override public void onData(Counter data, Request2 req) { this.data = data; }

        boolean done() {
            return value != null || error != null || data != null;
        }
    }

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private Recorder send(RequestBuilder builder, final Recorder recorder) throws Exception {
        RrsApplication.getInstance().addToRequestQueue(builder, "test");
        Backend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return recorder.done();
            }
        });
        return recorder;
    }

    @Test
    public void cityListReplyIsParsedIntoTheAppsModel() throws Exception {
        Recorder recorder = new Recorder();
        RequestBuilder builder = new RequestBuilder(recorder);
        builder.addParam("optionFlag", "00");
        builder.addParam("hotFlag", "1");
        builder.setServiceCode("305001");
        builder.setResponseClass(CityGroups.class);
        send(builder, recorder);

        assertNull(recorder.error);
        CityGroups groups = (CityGroups) recorder.value;
        assertTrue(groups.getList().size() >= 5);
        assertEquals("370200", groups.getHotList().get(0).getCityCode());
        assertEquals("青岛市", groups.getHotList().get(0).getCityName());
    }

    @Test
    public void rejectedSmsCodeComesBackAsServiceException() throws Exception {
        Recorder sent = new Recorder();
        RequestBuilder send = new RequestBuilder(sent);
        send.addParam("userTel", "13812345678");
        send.setServiceCode("305007");
        send(send, sent);
        assertTrue(sent.data != null);

        Recorder checked = new Recorder();
        RequestBuilder check = new RequestBuilder(checked);
        String code = StubServer.lastCode("13812345678");
        check.addParam("registryCode", "123456".equals(code) ? "654321" : "123456");
        check.addParam("userTel", "13812345678");
        check.setServiceCode("305008");
        send(check, checked);

        assertEquals(100902, checked.error.getErrorCode());
    }
}
