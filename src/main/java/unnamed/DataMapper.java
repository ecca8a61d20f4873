package unnamed;

public final class DataMapper extends EmptyObjectMapper<Data> {

    @Override
    protected Data newInstance() {
        return new Data();
    }
}
