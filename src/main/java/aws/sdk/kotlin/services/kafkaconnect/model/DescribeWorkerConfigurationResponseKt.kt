@file:JvmName("DescribeWorkerConfigurationResponseKt")

package aws.sdk.kotlin.services.kafkaconnect.model

/**
 * Published so the inline latestRevision builder can reach this companion from callers' modules.
 */
@PublishedApi
internal val awsSdkKotlinServicesKafkaconnectModelWorkerConfigurationRevisionDescriptionDslBuilderRef: aws.sdk.kotlin.services.kafkaconnect.model.WorkerConfigurationRevisionDescription.Companion = WorkerConfigurationRevisionDescription
