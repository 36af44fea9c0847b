/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.app.simon.jygou.model;

public class HomeModel {
}
