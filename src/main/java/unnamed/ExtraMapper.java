package unnamed;

public final class ExtraMapper extends EmptyObjectMapper<Extra> {

    @Override
    protected Extra newInstance() {
        return new Extra();
    }
}
