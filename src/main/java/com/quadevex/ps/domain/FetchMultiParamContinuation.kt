package com.quadevex.ps.domain
