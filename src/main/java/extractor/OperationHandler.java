package extractor;

import operation.Operation;

public interface OperationHandler {
  void handle(Operation operation);
}
