/*
 * Adds nothing to Executor; use cases take it as their first constructor argument, separate from
 * UIExecutionThread.
 */
package com.dorrolor.domainmodule.usecases.executor

interface WorkExecutionThread : Executor
