// Stand-in for the runtime's per-call context: written for this library from its callers, not the
// runtime itself. No serializer of this library reads anything from it.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
