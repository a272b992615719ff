/*
 * Single-method queue interface that accepts tracking requests.
 */
package com.cymetec.unicloud.sdk;

/**
 * 傳送佇列
 */
interface RequestQueue
{
	void enqueue(Request r);
}
