package unnamed;

/** Click on a home image row's guide/tool entry. */
public interface ImageClickListener {
    void onGuideClick();
}
