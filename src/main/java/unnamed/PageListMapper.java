package unnamed;

public final class PageListMapper extends EmptyObjectMapper<PageList> {

    @Override
    protected PageList newInstance() {
        return new PageList();
    }
}
