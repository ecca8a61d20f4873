/*
 * Joins a primary request and a thumbnail request into one Request that also serves as their
 * coordinator, optionally reporting to a parent coordinator. Lifecycle calls fan out to both
 * requests, while completion and resource state follow the primary alone. setRequests must run
 * before any method that uses the two requests, since all of them dereference both without a null
 * check.
 */
package unnamed;

public class ThumbnailRequestCoordinator implements Request, RequestCoordinator {
    private Request primaryRequest;
    private Request thumbnailRequest;
    private RequestCoordinator parentCoordinator;

    public ThumbnailRequestCoordinator() {
        this(null);
    }

    public ThumbnailRequestCoordinator(RequestCoordinator parentCoordinator) {
        this.parentCoordinator = parentCoordinator;
    }

    public void setRequests(Request primaryRequest, Request thumbnailRequest) {
        this.primaryRequest = primaryRequest;
        this.thumbnailRequest = thumbnailRequest;
    }

    @Override
    public boolean canSetImage(Request request) {
        // The primary may always set its image if the parent allows; the thumbnail may do so only
        // while the primary has no resource set.
        return parentCanSetImage() && (request.equals(primaryRequest) || !primaryRequest.isResourceSet());
    }

    private boolean parentCanSetImage() {
        return parentCoordinator == null || parentCoordinator.canSetImage(this);
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        // Only the primary reports status, and only while no resource is set here and the parent
        // reports no resource.
        return parentCanNotify() && request.equals(primaryRequest) && !isAnyResourceSet();
    }

    private boolean parentCanNotify() {
        return parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this);
    }

    @Override
    public boolean isAnyResourceSet() {
        // A resource set here or in the parent counts.
        return parentIsAnyResourceSet() || isResourceSet();
    }

    /**
     * A success from any request other than the thumbnail is passed to the parent as this
     * coordinator's success, and the thumbnail is then cleared unless it has already failed.
     */
    @Override
    public void onRequestSuccess(Request request) {
        if (!request.equals(thumbnailRequest)) {
            if (parentCoordinator != null) {
                parentCoordinator.onRequestSuccess(this);
            }
            if (!thumbnailRequest.isFailed()) {
                thumbnailRequest.clear();
            }
        }
    }

    private boolean parentIsAnyResourceSet() {
        return parentCoordinator != null && parentCoordinator.isAnyResourceSet();
    }

    /**
     * The thumbnail starts before the primary, and a request that is already complete is not
     * started again.
     */
    @Override
    public void begin() {
        if (!thumbnailRequest.isComplete()) {
            thumbnailRequest.begin();
        }
        if (!primaryRequest.isComplete()) {
            primaryRequest.begin();
        }
    }

    @Override
    public void pause() {
        primaryRequest.pause();
        thumbnailRequest.pause();
    }

    @Override
    public void clear() {
        thumbnailRequest.clear();
        primaryRequest.clear();
    }

    /**
     * Only the primary counts, so a finished thumbnail alone never completes this request.
     */
    @Override
    public boolean isComplete() {
        return primaryRequest.isComplete();
    }

    /**
     * Either request failing marks the pair as failed.
     */
    @Override
    public boolean isFailed() {
        return primaryRequest.isFailed() || thumbnailRequest.isFailed();
    }

    @Override
    public boolean isRunning() {
        return primaryRequest.isRunning() || thumbnailRequest.isRunning();
    }

    @Override
    public boolean isResourceSet() {
        return primaryRequest.isResourceSet();
    }

    @Override
    public void recycle() {
        primaryRequest.recycle();
        thumbnailRequest.recycle();
    }
}
