import com.calrarex.fc.R;

/** A caller of R: prints a few ids, then reads an attribute id as a custom view would. */
public class ShowResourceIds {
    public static void main(String[] args) {
        System.out.printf("R.string.app_name    = 0x%08x%n", R.string.app_name);
        System.out.printf("R.color.white        = 0x%08x%n", R.color.white);
        System.out.printf("R.layout.file_row    = 0x%08x%n", R.layout.file_row);
        System.out.printf("R.id.filelist        = 0x%08x%n", R.id.filelist);
        int[] attrs = R.styleable.TreeViewList;
        // The styleable constant is a position in the array; the element at that position is the
        // attribute id itself, printed here.
        System.out.printf("TreeViewList[TreeViewList_indent_width] = 0x%08x (R.attr.indent_width)%n",
                attrs[R.styleable.TreeViewList_indent_width]);
    }
}
