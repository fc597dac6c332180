package layout;

public class LayoutInfo {}
