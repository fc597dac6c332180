package y0;

// Media period.
public interface b0_2 {
  n1_2 e();
}
