package unnamed;

public final class ListItemMapper extends EmptyObjectMapper<ListItem> {

    @Override
    protected ListItem newInstance() {
        return new ListItem();
    }
}
