/*
 * Fragment that relays start, stop and destroy to its FragmentLifecycle and passes low-memory
 * events to an optional RequestContext. On attach it asks RequestFragmentRetriever for the
 * fragment tied to the activity's support fragment manager and, unless that is itself, registers
 * as that fragment's child; on detach it unregisters. The request manager must be set from outside
 * through setRequestManager before it can receive low-memory calls.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.app.Fragment;

import java.util.HashSet;

public class RequestManagerFragment
  extends Fragment
{
  private final FragmentLifecycle lifecycle;
  private RequestContext requestManager;
  private RequestManagerFragment parentFragment;
  private final RequestTreeNode fragmentTreeNode = new FragmentTreeNode();
  /**
   * A set, so a child registered twice is kept once.
   */
  private final HashSet<RequestManagerFragment> childFragments = new HashSet<>();
  
  /**
   * Android recreates fragments through the no-argument constructor, so a lifecycle passed here
   * only lasts for instances built directly.
   */
  @SuppressLint("ValidFragment")
  public RequestManagerFragment(FragmentLifecycle lifecycle)
  {
    this.lifecycle = lifecycle;
  }
  
  public RequestManagerFragment()
  {
    this(new FragmentLifecycle());
  }
  
  public void setRequestManager(RequestContext requestManager)
  {
    this.requestManager = requestManager;
  }
  
  FragmentLifecycle getLifecycle()
  {
    return this.lifecycle;
  }
  
  public RequestContext getRequestManager()
  {
    return this.requestManager;
  }
  
  public RequestTreeNode getFragmentTreeNode()
  {
    return this.fragmentTreeNode;
  }
  
  private void addChildFragment(RequestManagerFragment child)
  {
    this.childFragments.add(child);
  }
  
  private void removeChildFragment(RequestManagerFragment child)
  {
    this.childFragments.remove(child);
  }
  
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // When the retriever returns this same fragment it is the root and is not added as its own
    // child.
    this.parentFragment = RequestFragmentRetriever.getInstance().getRequestManagerFragment(getActivity().getSupportFragmentManager());
    if (this.parentFragment != this) {
      this.parentFragment.addChildFragment(this);
    }
  }
  
  @Override
  public void onDetach()
  {
    super.onDetach();
    // For the root the parent is itself, so the remove finds nothing; the reference is cleared in
    // every case.
    if (this.parentFragment != null)
    {
      this.parentFragment.removeChildFragment(this);
      this.parentFragment = null;
    }
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    // Lifecycle listeners are told only after the framework's own handling has run.
    this.lifecycle.onStart();
  }
  
  @Override
  public void onStop()
  {
    super.onStop();
    this.lifecycle.onStop();
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    this.lifecycle.onDestroy();
  }
  
  @Override
  public void onLowMemory()
  {
    super.onLowMemory();
    // The request manager may not have been set yet, in which case the event is dropped.
    if (this.requestManager != null) {
      this.requestManager.onLowMemory();
    }
  }
  
  /**
   * Adds no members; it only gives each fragment its own RequestTreeNode instance.
   */
  private class FragmentTreeNode
    implements RequestTreeNode
  {}
}
