// Stand-in for the support library's animation.ValueAnimatorCompat, which the support version the build
// uses no longer has: the animator type that AnimationUpdateListener and ViewWrapper name. Neither calls
// a member of it.
package unnamed;

public interface AnimationUpdateEvent {
}
