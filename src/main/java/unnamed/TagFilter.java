/*
 * Request filter for RequestQueue.cancelAll(Object) that matches requests whose tag is the very
 * same object as the given one.
 */
package unnamed;

class TagFilter implements RequestQueue.RequestFilter {

    final RequestQueue queue;
    final Object tag;

    TagFilter (RequestQueue queue,Object objectTag){
        this.queue=queue;
        this.tag=objectTag;
    }



    @Override
    public boolean apply(Request2<?> request) {

        // Compares by identity, so an equal but distinct tag object does not match.
        return request.getTag()==tag;
    }
}
