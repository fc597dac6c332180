package d0;

// Span: horizontal text in vertical context.
public class HorizontalInVerticalSpan {}
