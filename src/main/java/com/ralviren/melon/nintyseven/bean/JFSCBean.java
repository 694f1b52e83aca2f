/*
 * An empty type with no fields or methods; its instances carry no data.
 */
package com.ralviren.melon.nintyseven.bean;

public class JFSCBean {
}
