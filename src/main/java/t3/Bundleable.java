package t3;

// Object that has a Bundle form.
public interface Bundleable {}
