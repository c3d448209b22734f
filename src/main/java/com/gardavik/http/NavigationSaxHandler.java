/*
 * Collects the placemarks of a KML search result while a SAX parser walks it. startDocument makes
 * a fresh NavigationDataSet whose placemark list is then filled in place, startElement opens a
 * Placemark, characters gathers the element text, and endElement files that text into the open
 * placemark or closes the placemark into the list. getParsedData is null until a parse has
 * started.
 */
package com.gardavik.http;

import com.gardavik.model.NavigationDataSet;
import com.gardavik.model.Placemark;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the KML of a keyword map search: each Placemark's name, address and point, whose
 * coordinates are "longitude,latitude[,altitude]".
 */
public class NavigationSaxHandler extends DefaultHandler {

	private NavigationDataSet navigationDataSet;
	private ArrayList<Placemark> placemarks;
	private Placemark currentPlacemark;
	private StringBuilder text = new StringBuilder();

	public NavigationDataSet getParsedData() {
		return navigationDataSet;
	}

	@Override
	public void startDocument() {
		navigationDataSet = new NavigationDataSet();
		placemarks = new ArrayList<Placemark>();
		navigationDataSet.setPlacemarks(placemarks);
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// The buffer restarts at each element, so a closing tag sees only the text since the last
		// opening tag.
		text.setLength(0);
		if ("Placemark".equals(name(localName, qName))) {
			currentPlacemark = new Placemark();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		String element = name(localName, qName);
		String value = text.toString().trim();
		text.setLength(0);
		// Elements outside a Placemark, such as the document's own name, are ignored.
		if (currentPlacemark == null) {
			return;
		}
		if ("Placemark".equals(element)) {
			placemarks.add(currentPlacemark);
			currentPlacemark = null;
		} else if ("name".equals(element)) {
			currentPlacemark.setName(value);
		} else if ("address".equals(element)) {
			currentPlacemark.setAddress(value);
		} else if ("coordinates".equals(element)) {
			// For example "116.4,39.9,0" gives longitude "116.4" and latitude "39.9"; a value with
			// fewer than two parts leaves both unset.
			String[] lngLat = value.split(",");
			if (lngLat.length >= 2) {
				currentPlacemark.setLongitude(lngLat[0].trim());
				currentPlacemark.setLatitude(lngLat[1].trim());
			}
		}
	}

	private static String name(String localName, String qName) {
		// A parser that is not namespace-aware reports an empty local name, so the qualified name
		// is used instead.
		return localName == null || localName.length() == 0 ? qName : localName;
	}
}
