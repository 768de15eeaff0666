package app.processor;

import com.google.auto.service.AutoService;

import javax.annotation.processing.Processor;

import processing.BaseProcessor;

/**
 * An annotation processor registered as a service through {@code AutoService}.
 */
@AutoService(Processor.class)
public final class AutoServiceProcessor extends BaseProcessor{}
