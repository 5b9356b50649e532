// Stand-in for Adjust's log levels (adjust-android), not the real library.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT,
    SUPPRESS
}
