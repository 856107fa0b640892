package com.dalronor.satellitemap.geoNaming

/** The body of a GeoNames searchJSON answer: the places found. */
class GeoNameHoneyBeeGPSModel(val geonames: List<Geoname>)
