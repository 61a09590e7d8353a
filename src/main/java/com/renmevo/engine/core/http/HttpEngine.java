package com.renmevo.engine.core.http;

/**
 * A network engine that the app can select through {@link HttpEngineManager}; it names its kind
 * with one of {@link HttpEngineType}.
 */
public interface HttpEngine {

    /** The {@link HttpEngineType} name of this engine. */
    String getType();
}
