// Stands in for io.agora.capture.framework.modules.processors.IPreprocessor of the Agora video capture kit (needs native code).
package io.agora.capture.framework.modules.processors;

/** A filter (for example beauty) that frames pass through before they are sent. */
public interface IPreprocessor {
}
