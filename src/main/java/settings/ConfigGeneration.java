package settings;

public class ConfigGeneration {
  public int id;
}
