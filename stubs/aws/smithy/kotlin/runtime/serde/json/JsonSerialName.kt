// Stand-in for the runtime's JSON member name: written for this library from its callers, not the
// runtime itself.
package aws.smithy.kotlin.runtime.serde.json

public class JsonSerialName(public val name: String)
