@file:JvmName("WorkerLogDeliveryKt")

package aws.sdk.kotlin.services.kafkaconnect.model

/**
 * These companions belong to the CloudWatch Logs, Firehose and S3 delivery types, not to the
 * Description types referenced by WorkerLogDeliveryDescription.
 */
internal val awsSdkKotlinServicesKafkaconnectModelCloudWatchLogsLogDeliveryDslBuilderRef: aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDelivery.Companion = aws.sdk.kotlin.services.kafkaconnect.model.CloudWatchLogsLogDelivery.Companion
internal val awsSdkKotlinServicesKafkaconnectModelFirehoseLogDeliveryDslBuilderRef: aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDelivery.Companion = aws.sdk.kotlin.services.kafkaconnect.model.FirehoseLogDelivery.Companion
internal val awsSdkKotlinServicesKafkaconnectModelS3LogDeliveryDslBuilderRef: aws.sdk.kotlin.services.kafkaconnect.model.S3LogDelivery.Companion = aws.sdk.kotlin.services.kafkaconnect.model.S3LogDelivery.Companion
