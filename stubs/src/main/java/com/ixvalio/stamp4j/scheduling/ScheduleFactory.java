/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.scheduling;

/** Factory of session schedules; the project only passes it on to session configurations. */
public class ScheduleFactory {
}
