/*
 * Exposes BaseProcessor as an annotation processor, registered as a Processor service through
 * AutoService.
 */
package processor;

import com.google.auto.service.AutoService;

import javax.annotation.processing.Processor;

import processing.BaseProcessor;

@AutoService(Processor.class)
public final class AnnotationProcessor extends BaseProcessor {
}
