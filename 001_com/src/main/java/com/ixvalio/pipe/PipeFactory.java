/*
 * Abstract factory that creates, opens by name and closes Pipe instances.
 */
package com.ixvalio.pipe;

public abstract class  PipeFactory {
	public abstract Pipe create(String pipeName);
	public abstract Pipe open(String pipeName);
	public abstract void close(Pipe pipe);
}
