package unnamed;

public final class CommonMapper extends EmptyObjectMapper<Common> {

    @Override
    protected Common newInstance() {
        return new Common();
    }
}
