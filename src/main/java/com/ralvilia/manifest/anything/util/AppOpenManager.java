/*
 * Declares an empty class with no fields or methods.
 */
package com.ralvilia.manifest.anything.util;

public class AppOpenManager
{
}
