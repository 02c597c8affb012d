/*
 * Exposes min through max inclusive as items: min 3 and max 5 give count 3 and items 3, 4 and 5,
 * and any other position returns 0.
 */
package unnamed;

public class IntegerRangeAdapter implements Adapter
{
    private int min;
    private int max;

    public IntegerRangeAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }
    public Object getItem(int position)
    {
        if(position >= 0 && position < getCount())
        {
            return min + position;
        }
        else
        {
            return 0;
        }
    }
    public int getCount()
    {
        return max - min + 1;
    }
}
