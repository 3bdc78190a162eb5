/*
 * Runs submitted tasks on one shared cached thread pool, which starts threads on demand and reuses
 * idle ones, so callers never block.
 */
package com.ralderex.gameservice.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {
	
	private static ExecutorService cachedExecutorService = Executors
			.newCachedThreadPool(Executors.defaultThreadFactory());
	
	private ThreadUtils() {
	
	}
	
	public static void execute(Runnable command) {
		cachedExecutorService.execute(command);
	}
}
