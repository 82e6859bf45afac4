/*
 * JsonFormat subclass built from JSON settings and a serializer registry, adding nothing.
 */
package unnamed

internal class PipelineStage(
    configuration: JsonSettings,
    module: SerializerRegistry,
) : JsonFormat(configuration, module)
