@file:JvmName("WorkerLogDeliveryDescriptionKt")

package aws.sdk.kotlin.services.kafkaconnect.model

/**
 * Internal aliases for each nested type's companion object, which the builder DSL methods call to
 * build nested values.
 */
internal val awsSdkKotlinServicesKafkaconnectModelCloudWatchLogsLogDeliveryDescriptionDslBuilderRef: aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDeliveryDescription.Companion = aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDeliveryDescription.Companion
internal val awsSdkKotlinServicesKafkaconnectModelFirehoseLogDeliveryDescriptionDslBuilderRef: aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDeliveryDescription.Companion = aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDeliveryDescription.Companion
internal val awsSdkKotlinServicesKafkaconnectModelS3LogDeliveryDescriptionDslBuilderRef: aws.sdk.kotlin.services.kafkaconnect.model.S3LogDeliveryDescription.Companion = aws.sdk.kotlin.services.kafkaconnect.model.S3LogDeliveryDescription.Companion
