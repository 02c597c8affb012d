package unnamed;

public class RunningAverage {

  private int count;
  private float sum;

  public void add(float value) {
    sum += value;
    count++;
    // Halve both totals before the count overflows, keeping their ratio
    if (count == Integer.MAX_VALUE) {
      sum /= 2.0;
      // MAX_VALUE is odd, so count becomes 1073741823, just under half.
      count >>>= 1;
    }
  }
}
