package mvp;

/**
 * A screen's presenter; each screen's contract extends it.
 */
public interface Presenter {
}
