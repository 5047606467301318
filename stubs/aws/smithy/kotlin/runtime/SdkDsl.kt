// Stand-in for the runtime's DSL marker: written for this library from its callers, not the runtime itself.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
