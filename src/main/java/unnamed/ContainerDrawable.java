/*
 * Wraps another drawable through DelegatingDrawable and forwards jumpToCurrentState to it. Its
 * constant state builds new ContainerDrawable instances, so copies made from that state keep this
 * type.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

class ContainerDrawable extends DelegatingDrawable {

  ContainerDrawable(Drawable drawable) {
    super(drawable);
  }

  ContainerDrawable(DelegateState state, Resources resources) {
    super(state, resources);
  }

  @Override
  public void jumpToCurrentState() {
    drawable.jumpToCurrentState();
  }

  @Override
  DelegateState createConstantState() {
    // The constant state is made from the current delegate state with no Resources attached.
    return new ContainerState(state, null);
  }

  private static class ContainerState extends DelegateState {
    ContainerState(DelegateState orig, Resources res) {
      super(orig, res);
    }

    @Override
    public Drawable newDrawable(Resources res) {
      return new ContainerDrawable(this, res);
    }
  }
}
