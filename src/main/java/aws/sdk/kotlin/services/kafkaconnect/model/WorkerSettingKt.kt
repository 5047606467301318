@file:JvmName("WorkerSettingKt")

package aws.sdk.kotlin.services.kafkaconnect.model

/**
 * Alias for the CapacityDescription companion used by the capacity DSL method.
 */
internal val awsSdkKotlinServicesKafkaconnectModelCapacityDescriptionDslBuilderRef: aws.sdk.kotlin.services.kafkaconnect.model.CapacityDescription.Companion = aws.sdk.kotlin.services.kafkaconnect.model.CapacityDescription.Companion
