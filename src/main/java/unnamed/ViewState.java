package unnamed;

/**
 * The state of one item of a PageState; nothing reads a member of it.
 */
class ViewState {
}
