/*
 * Runnable whose run starts the spinnerAnimation held by the given LoadingDialog.
 */
package com.galdarix.rrs.framework.widget;

class AnimationStarter implements Runnable {
    final LoadingDialog owner;

    AnimationStarter(LoadingDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void run() {
        owner.spinnerAnimation.start();
    }
}
