package com.galdarix.rrs.mecv;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import com.galdarix.rrs.framework.widget.LoadingController;
import com.galdarix.rrs.framework.widget.LoadingDialog;
import com.galdarix.rrs.framework.widget.SpotsDialog;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.guide.GuideActivity;
import com.galdarix.rrs.mecv.client.home.HomePagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app's start: the splash opens the guide on a first run and the home screen after that.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunShowsTheGuideThenLaterRunsGoHome() {
        Activity first = AppFlow.launch();
        assertTrue(first instanceof GuideActivity);
        Button go = (Button) first.findViewById(R.id.guide_btnGo);
        assertEquals(android.view.View.GONE, go.getVisibility());

        Activity second = AppFlow.launch();
        assertTrue(second instanceof HomePagerActivity);
    }

    /** The waiting dialog that every request of every screen shows. */
    @Test
    public void aLoadingDialogCancelledWithBackShowsAgainForTheNextRequest() {
        Activity screen = AppFlow.launch();
        for (Dialog loading : new Dialog[]{new LoadingDialog(screen), new SpotsDialog(screen)}) {
            ((LoadingController) loading).beginLoading(true);
            loading.onBackPressed();
            assertFalse(loading.isShowing());
            ((LoadingController) loading).beginLoading(true);
            assertTrue(loading.isShowing());
        }
    }
}
